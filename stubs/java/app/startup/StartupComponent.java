// Stand-in for the ads library's startup component (an AppComponents part).
package app.startup;

public class StartupComponent {
}
