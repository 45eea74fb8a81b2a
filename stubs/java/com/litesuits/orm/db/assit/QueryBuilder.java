package com.litesuits.orm.db.assit;

/** Stand-in for LiteOrm 1.9 (com.litesuits.orm), written from this app's calls: a select of rows of one class. */
public class QueryBuilder<T> {
    private final Class<T> mClass;
    private String mWhere;
    private Object[] mArgs;

    private QueryBuilder(Class<T> claxx) {
        mClass = claxx;
    }

    public static <T> QueryBuilder<T> create(Class<T> claxx) {
        return new QueryBuilder<>(claxx);
    }

    /** SQL condition with ? placeholders, filled from args. */
    public QueryBuilder<T> where(String where, Object[] args) {
        mWhere = where;
        mArgs = args;
        return this;
    }

    public Class<T> getQueryClass() {
        return mClass;
    }

    public String getWhere() {
        return mWhere;
    }

    public String[] getWhereArgs() {
        return WhereBuilder.toStrings(mArgs);
    }
}
