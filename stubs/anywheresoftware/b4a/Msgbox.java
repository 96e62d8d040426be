// Stand-in for the B4A runtime's Msgbox: the state of modal message boxes, of which this app shows none.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing = false;

    public static void dismiss(boolean onlyDismissable) {
    }
}
