/*
 * Function object that sets a fixed schema version on the SupportSQLiteDatabase given to apply,
 * then returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function {
	public final int version;

	public SetVersionFunction(int version) {
		this.version = version;
	}

	@Override
	public final Object apply(Object db) {
		((SupportSQLiteDatabase)db).setVersion(this.version);
		return null;
	}
}
