/*
 * Carries the yesterday, today and all-time browse totals that each visitor page response
 * includes, which the presenter passes straight to showBrowse.
 */
package com.brarilor.ui.visitors.model;

import java.io.Serializable;

public class ReportModel implements Serializable {

    private String viewTotalAll;
    private String viewTotalYesterday;
    private String viewTotalToday;

    public String getViewTotalAll() {
        return viewTotalAll;
    }

    public String getViewTotalYesterday() {
        return viewTotalYesterday;
    }

    public String getViewTotalToday() {
        return viewTotalToday;
    }
}
