package unnamed;

import androidx.arch.core.util.Function;
import androidx.room.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SetVersionFunction implements Function {
	public final int version;

	public SetVersionFunction(int version) {
		this.version = version;
	}

	@Override
	public final Object apply(Object db) {
		AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase._lambda$setVersion$1(this.version, (SupportSQLiteDatabase)db);
		return null;
	}
}
