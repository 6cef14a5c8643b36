/*
 * Carries a map from string keys to lists of strings and a separate ordered list of names, both
 * readable only through getters.
 */
package com.brarilor.ui.publics.bean;

import java.util.List;
import java.util.Map;

public class CitiesBean {

    /**
     * list : {"北京":["北京市"],"广东":["广州市","佛山市","惠州市"]}
     * names : ["北京","广东"]
     */

    private Map<String, List<String>> list;
    private List<String> names;

    public Map<String, List<String>> getList() {
        return list;
    }

    public List<String> getNames() {
        return names;
    }
}
