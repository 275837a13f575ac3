// Stand-in for the ads library's merged table component (an AppComponents part).
package app.core;

public class RouteTable {
    public final int kind;

    public RouteTable(int kind) {
        this.kind = kind;
    }
}
