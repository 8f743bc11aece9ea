package de.amberhome.actionbarhelper;

public class MenuItemWrapper {
    public Object getId() { return null; }
}
