/* Stand-in for DatePicker (cn.aigestudio.datepicker, not served): only the members this project calls. */
package cn.aigestudio.datepicker.cons;

/** Selection mode of a date picker: one date, several dates, or none. */
public enum DPMode {
    SINGLE, MULTIPLE, NONE
}
