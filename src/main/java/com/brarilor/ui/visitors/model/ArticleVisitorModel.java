/*
 * Holds one page of per-article visitor results with its paging fields, a report of browse totals,
 * and entries that each pair a subtitle with article data.
 */
package com.brarilor.ui.visitors.model;

import com.brarilor.ui.home.model.NewsTypeModel;

import java.io.Serializable;
import java.util.List;

public class ArticleVisitorModel implements Serializable {

    private int page;
    private int size;
    /**
     * The presenter reads this from the first page and sends it back with every later page
     * request.
     */
    private long time;
    private ReportModel report;
    private List<ListModel> list;

    public int getPage() {
        return page;
    }

    public ReportModel getReport() {
        return report;
    }

    public int getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public List<ListModel> getList() {
        return list;
    }

    public static class ListModel implements Serializable {

        private String subTitle;
        private NewsTypeModel.ListModel articleData;

        public String getSubTitle() {
            return subTitle;
        }

        public NewsTypeModel.ListModel getArticleData() {
            return articleData;
        }

    }


}
