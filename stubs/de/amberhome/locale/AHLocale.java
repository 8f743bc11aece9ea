// Stand-in for AHLocale (de.amberhome.locale): written from its callers, over java.util.Locale.
package de.amberhome.locale;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Currency;
import java.util.Locale;

public class AHLocale {
    private Locale locale;

    public void Initialize() { locale = Locale.getDefault(); }
    public String getCurrencySymbol() { return Currency.getInstance(locale).getSymbol(locale); }
    /** The twelve month names of the locale. */
    public String[] getMonths() { return Arrays.copyOf(DateFormatSymbols.getInstance(locale).getMonths(), 12); }
}
