package de.amberhome.locale;

public class AHLocale {
    public AHLocale() {}
    public String getCurrencySymbol() { return null; }
    public String[] getMonths() { return null; }
    public void Initialize() {  }
}
