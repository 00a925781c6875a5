/*
 * Function object that runs one fixed SQL statement on the SupportSQLiteDatabase given to apply;
 * the result is always null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ExecSqlFunction implements Function {
	public final String sql;

	public ExecSqlFunction(String sql) {
		this.sql = sql;
	}

	@Override
	public final Object apply(Object db) {
		((SupportSQLiteDatabase)db).execSQL(this.sql);
		return null;
	}
}
