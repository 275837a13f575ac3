// Stand-in for the ads library's merged table component (an AppComponents part).
package app.core;

public class RouteTable {

    public RouteTable(int kind) {
    }
}
