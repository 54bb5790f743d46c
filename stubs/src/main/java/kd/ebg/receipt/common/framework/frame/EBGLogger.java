// Stand-in for the receipt framework's EBGLogger: hands on to slf4j.
package kd.ebg.receipt.common.framework.frame;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EBGLogger {
    private static final EBGLogger INSTANCE = new EBGLogger(LoggerFactory.getLogger(EBGLogger.class));
    private final Logger logger;

    private EBGLogger(Logger logger) { this.logger = logger; }
    public static EBGLogger getInstance() { return INSTANCE; }
    public EBGLogger getLogger(Class<?> type) { return new EBGLogger(LoggerFactory.getLogger(type)); }
    public void info(String message) { logger.info(message); }
    public void error(String message) { logger.error(message); }
    public void error(String format, Object... args) { logger.error(format, args); }
}
