// Stand-in for the receipt framework's ParserUtils.
package kd.ebg.receipt.common.framework.utils;

import java.math.BigDecimal;

public class ParserUtils {
    public static final BigDecimal ZERO = BigDecimal.ZERO;
}
