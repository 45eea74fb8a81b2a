package com.litesuits.orm.db.assit;

/** Stand-in for LiteOrm 1.9 (com.litesuits.orm), written from this app's calls: a condition on the rows of one class, for delete. */
public class WhereBuilder {
    private final Class mClass;
    private final String mWhere;
    private final Object[] mArgs;

    /** where: SQL condition with ? placeholders, filled from args. */
    public WhereBuilder(Class claxx, String where, Object[] args) {
        mClass = claxx;
        mWhere = where;
        mArgs = args;
    }

    public Class getTableClass() {
        return mClass;
    }

    public String getWhere() {
        return mWhere;
    }

    public String[] getWhereArgs() {
        return toStrings(mArgs);
    }

    static String[] toStrings(Object[] args) {
        if (args == null) return null;
        String[] s = new String[args.length];
        for (int i = 0; i < args.length; i++) s[i] = String.valueOf(args[i]);
        return s;
    }
}
