/*
 * Builds cursors for one SupportQuery. Each time the database asks for a cursor, the query first
 * writes its arguments into that SQLiteQuery program through a ProgramBinder. Then a plain
 * SQLiteCursor is returned over the same driver, edit table and query.
 */
package app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.checks.ArgChecks;
import app.sqlite.SupportQuery;
import app.statement.ProgramBinder;

public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SupportQuery query;

    public QueryCursorFactory(SupportQuery supportQuery) {
        this.query = supportQuery;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        SupportQuery supportQuery = this.query;
        ArgChecks.checkNotNullParameter(supportQuery, "$query");
        ArgChecks.checkNotNull(query);
        // The database parameter is unused: binding targets only the given SQLiteQuery, and it
        // runs before the cursor is constructed.
        supportQuery.bindTo(new ProgramBinder(query));
        return new SQLiteCursor(masterQuery, editTable, query);
    }
}
