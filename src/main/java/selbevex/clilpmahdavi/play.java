/*
 * Creates one MediaPlayerWrapper in a static field when _process_globals runs, so every module
 * shares the same player for the life of the process. The module has no instance to hand out, so
 * getObject always throws, and mostCurrent is never read here.
 */
package selbevex.clilpmahdavi;

/**
 * Code module holding the process's media player, so playback outlives the home activity.
 */
public class play {
    private static play mostCurrent = new play();

public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mediaplayer = null;
public main _main = null;
public home _home = null;
public activ _activ = null;
public coding _coding = null;
public firebasemessaging _firebasemessaging = null;
public show_tabligh _show_tabligh = null;
public starter _starter = null;
public policy _policy = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_mediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
}
