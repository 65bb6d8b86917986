/*
 * Implements dress group storage on a Room database. A replace-on-conflict adapter writes groups,
 * a shared statement clears the table, and a query returns LiveData of all groups ordered by
 * sortNum. Each write runs in its own transaction, so a failure rolls it back.
 * insertGroupsTransaction wraps the superclass's delete-then-insert in one transaction, so readers
 * never see a cleared table without the new rows.
 */
package app.dress.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draretix.prettygirls.dress.entity.DressGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DressGroupDaoImpl extends DressGroupDao {
  public final RoomDatabase database;

  // Writes DressGroup rows with INSERT OR REPLACE; a conflicting row is replaced rather than
  // failing the insert.
  public final EntityInsertionAdapter<DressGroup> groupInsertionAdapter;

  public final SharedSQLiteStatement deleteGroupsStatement;

  public DressGroupDaoImpl(RoomDatabase database) {
    this.database = database;
    this.groupInsertionAdapter = new EntityInsertionAdapter<DressGroup>(database) {
      @Override
      public String createQuery() {
        // The six column positions here fix the bind indices used in bind below.
        return "INSERT OR REPLACE INTO `dress_groups` (`id`,`name`,`icon`,`iconActive`,`type`,`sortNum`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DressGroup value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        if (value.getIconActive() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconActive());
        }
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getSortNum());
      }
    };
    // Reused delete with no parameters; it removes every row in dress_groups.
    this.deleteGroupsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "Delete FROM dress_groups";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteAllGroups() {
    // Checks that the caller is not inside a suspending transaction before doing this blocking
    // write.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteGroupsStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after the transaction ends, in finally, so the shared statement goes back for
      // reuse even if the delete throws.
      deleteGroupsStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DressGroup>> getAllGroups() {
    final String _sql = "SELECT * FROM dress_groups ORDER BY sortNum";
    // Zero bind arguments: the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only dress_groups, so the LiveData reruns whenever that table changes, including
    // after deleteAllGroups.
    return database.getInvalidationTracker().createLiveData(new String[]{"dress_groups"}, false, new Callable<List<DressGroup>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DressGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIconActive = CursorUtil.getColumnIndexOrThrow(_cursor, "iconActive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSortNum = CursorUtil.getColumnIndexOrThrow(_cursor, "sortNum");
          // Rows come back in sortNum order from the SQL, and this list keeps that order.
          final List<DressGroup> _result = new ArrayList<DressGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DressGroup _item;
            _item = new DressGroup();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item.setIcon(_tmpIcon);
            final String _tmpIconActive;
            if (_cursor.isNull(_cursorIndexOfIconActive)) {
              _tmpIconActive = null;
            } else {
              _tmpIconActive = _cursor.getString(_cursorIndexOfIconActive);
            }
            _item.setIconActive(_tmpIconActive);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpSortNum;
            _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
            _item.setSortNum(_tmpSortNum);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void insertGroups(List<DressGroup> groups) {
    // The whole list goes in one transaction, so either every group is written or none are.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      groupInsertionAdapter.insert(groups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertGroupsTransaction(List<DressGroup> groups) {
    // Nesting this transaction around the superclass's delete and insert makes the clear and the
    // refill commit as one unit.
    database.beginTransaction();
    try {
      super.insertGroupsTransaction(groups);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
