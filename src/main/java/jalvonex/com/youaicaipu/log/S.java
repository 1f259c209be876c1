/*
 * Prints tag and message, joined by an arrow, to standard output while DEBUG_FLAG is true.
 */
package jalvonex.com.youaicaipu.log;

public class S {
    public static boolean DEBUG_FLAG = true; //是否debug打印日志信息的开关

    public static void o(String tag, String msg) {
        if (DEBUG_FLAG) {
            System.out.println(tag + " ==> " + msg);
        }
    }
}
