// Stand-in for the YouTube player library's player command run on the player's handler; kind 3 seeks.
package ab;

import eb.f_2;

public final class g_2 implements Runnable {
    private final f_2 player;
    private final float second;
    private final int kind;

    public g_2(f_2 player, float second, int kind) {
        this.player = player;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            player.seekTo(second);
        }
    }
}
