/*
 * Holds a shared RatingRounder instance and a static DecimalFormat that starts null.
 */
package app.ratingbar;

import java.text.DecimalFormat;

public final class NumberFormats
{
    public static final RatingRounder rounder;
    public static DecimalFormat decimalFormat;
    
    static {
        rounder = RatingRounder.INSTANCE;
    }
}
