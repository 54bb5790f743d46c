// Stand-in for the receipt framework's EBExceiptionUtil: makes the exception that refuses a bank reply.
package kd.ebg.egf.common.exception;

public class EBExceiptionUtil {
    public static RuntimeException serviceException(String message) {
        return new RuntimeException(message);
    }
}
