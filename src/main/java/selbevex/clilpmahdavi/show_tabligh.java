/*
 * Holds no state: _process_globals only returns an empty string, and getObject always throws
 * because the module has no instance.
 */
package selbevex.clilpmahdavi;

/**
 * Code module that the other modules reference and none uses.
 */
public class show_tabligh {
    private static show_tabligh mostCurrent = new show_tabligh();

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
}
