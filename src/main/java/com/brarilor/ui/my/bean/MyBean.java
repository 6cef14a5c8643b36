package com.brarilor.ui.my.bean;

/**
 * One cell of the "my" menu grid. name is a string resource id and icon a drawable resource id;
 * a name of 0 marks a blank filler cell.
 */
public class MyBean {
    private int name;
    private int icon;
    private boolean showRightLine;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setShowRightLine(boolean showRightLine) {
        this.showRightLine = showRightLine;
    }
}
