/*
 * Adapts a four-argument function into a SQLiteDatabase.CursorFactory, so cursor creation can be
 * supplied as a callback. Every newCursor call passes database, driver, edit table and query, in
 * that order, to the stored function.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.checks.ArgChecks;
import app.functions.FourArgFunction;

/**
 * Implementation of [CursorFactory] by delegating invocation to the provided lambda.
 */
public final class DelegatingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final FourArgFunction delegate;

    /**
     * Only a DatabaseWrapper.QueryCursorCallback is accepted, and it is stored as the
     * FourArgFunction it implements.
     */
    public DelegatingCursorFactory(DatabaseWrapper.QueryCursorCallback callback) {
        this.delegate = callback;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        FourArgFunction function = this.delegate;
        ArgChecks.checkNotNullParameter(function, "$tmp0");
        // A function that returns something other than a Cursor fails here with
        // ClassCastException, while a null return passes through as null.
        return (Cursor) function.invoke(database, driver, editTable, query);
    }
}
