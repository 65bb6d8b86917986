/*
 * Implements dress storage on a Room database. Two INSERT OR REPLACE adapters write dresses and
 * fittings, a shared statement deletes the fittings of one dress, and two queries return LiveData
 * of the dresses for a uid and type. The query that joins fittings reads the dress rows first and
 * keys an empty list by each dress id. It fills those lists with one batched IN query over
 * fittings, then rewinds the cursor and pairs each dress with its list. Each write opens its own
 * transaction and ends it in finally, so an exception rolls the write back.
 */
package app.dress.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DressDaoImpl extends DressDao {
  // Shared by the adapters, the delete statement and the LiveData callables below; every query and
  // write runs against it.
  public final RoomDatabase database;

  // Writes Dress rows with INSERT OR REPLACE, so a row that conflicts with an existing one
  // replaces it instead of failing the insert.
  public final EntityInsertionAdapter<Dress> dressInsertionAdapter;

  // Writes Fitting rows with INSERT OR REPLACE; insertFittings uses it for whole lists.
  public final EntityInsertionAdapter<Fitting> fittingInsertionAdapter;

  // Reusable delete statement; each acquire must be paired with a release so the same statement
  // can serve later calls.
  public final SharedSQLiteStatement deleteFittingsStatement;

  public DressDaoImpl(RoomDatabase database) {
    this.database = database;
    this.dressInsertionAdapter = new EntityInsertionAdapter<Dress>(database) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind positions 1 to 9 used in bind below, so a column
        // added here needs a matching bind call.
        return "INSERT OR REPLACE INTO `dresses` (`id`,`actorId`,`uid`,`name`,`icon`,`poster`,`status`,`type`,`avatar`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dress value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getActorId());
        stmt.bindLong(3, value.getUid());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getPoster() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPoster());
        }
        stmt.bindLong(7, value.getStatus());
        stmt.bindLong(8, value.getType());
        if (value.getAvatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvatar());
        }
      }
    };
    this.fittingInsertionAdapter = new EntityInsertionAdapter<Fitting>(database) {
      @Override
      public String createQuery() {
        // Thirteen columns; the positions here must match the 13 bind calls below and the fixed
        // read indices in the relation fetch.
        return "INSERT OR REPLACE INTO `fittings` (`id`,`groupId`,`dressId`,`dressPosition`,`icon`,`name`,`paidCount`,`source`,`sourceType`,`status`,`got`,`sortNum`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Fitting value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroupId());
        stmt.bindLong(3, value.getDressId());
        stmt.bindLong(4, value.getDressPosition());
        if (value.getIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        stmt.bindLong(7, value.getPaidCount());
        if (value.getSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSource());
        }
        stmt.bindLong(9, value.getSourceType());
        stmt.bindLong(10, value.getStatus());
        final int _tmp;
        // The boolean got is stored as an integer, 1 for true and 0 for false; the read side
        // treats any non-zero value as true.
        _tmp = value.isGot() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        stmt.bindLong(12, value.getSortNum());
        stmt.bindLong(13, value.getType());
      }
    };
    this.deleteFittingsStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Its single placeholder takes the dress id bound in deleteFittingsByDressId.
        final String _query = "Delete FROM fittings WHERE dressId = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteFittingsByDressId(long dressId) {
    // Checks that the caller is not inside a suspending transaction before doing this blocking
    // write.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteFittingsStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dressId);
    database.beginTransaction();
    try {
      // Removes every fitting with that dressId; a dress with no fittings simply deletes zero
      // rows.
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Released after the transaction ends, in finally, so the shared statement goes back for
      // reuse even when the delete throws.
      deleteFittingsStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<DressWithFittings>> getDressesWithFittings(long uid, int type) {
    // Same filter as getDresses; the fittings are attached afterwards by the relation fetch, not
    // by a join.
    final String _sql = "SELECT * FROM dresses WHERE uid = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // Watches both tables, so the LiveData reruns the callable when either dresses or fittings
    // change. The true flag marks the callable as transactional; it opens that transaction itself.
    return database.getInvalidationTracker().createLiveData(new String[]{"fittings","dresses"}, true, new Callable<List<DressWithFittings>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<DressWithFittings> call() throws Exception {
        // One transaction covers the dress query and the fitting query, so both reads see the same
        // database state.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfActorId = CursorUtil.getColumnIndexOrThrow(_cursor, "actorId");
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            // Keyed by dress id. Each value starts as an empty list, and the relation fetch
            // appends matching fittings to it.
            final LongSparseArray<ArrayList<Fitting>> _collectionFittingList = new LongSparseArray<ArrayList<Fitting>>();
            while (_cursor.moveToNext()) {
              // Rows with a null id get no entry; two rows with the same id share one list.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                ArrayList<Fitting> _tmpFittingsCollection = _collectionFittingList.get(_tmpKey);
                if (_tmpFittingsCollection == null) {
                  _tmpFittingsCollection = new ArrayList<Fitting>();
                  _collectionFittingList.put(_tmpKey, _tmpFittingsCollection);
                }
              }
            }
            // Rewinds to before the first row so the second loop can walk every dress row again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfittingsAsappDressFittingsEntitiesFitting(_collectionFittingList);
            final List<DressWithFittings> _result = new ArrayList<DressWithFittings>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Dress _item;
              // A row counts as no dress only when all nine columns are null; it still yields a
              // DressWithFittings whose dress is null.
              final boolean _isNullDress = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfActorId) && _cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIcon) && _cursor.isNull(_cursorIndexOfPoster) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfAvatar);
              if (_isNullDress) {
                _item = null;
              } else {
                _item = new Dress();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpActorId;
                _tmpActorId = _cursor.getLong(_cursorIndexOfActorId);
                _item.setActorId(_tmpActorId);
                final long _tmpUid;
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                _item.setUid(_tmpUid);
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
                final String _tmpPoster;
                if (_cursor.isNull(_cursorIndexOfPoster)) {
                  _tmpPoster = null;
                } else {
                  _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
                }
                _item.setPoster(_tmpPoster);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                _item.setStatus(_tmpStatus);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _item.setType(_tmpType);
                final String _tmpAvatar;
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                  _tmpAvatar = null;
                } else {
                  _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
                }
                _item.setAvatar(_tmpAvatar);
              }
              final ArrayList<Fitting> _tmpFittingListCollection;
              final long _tmpKey_1;
              // A null id has no map entry, so such a row falls through to the empty list below.
              if (!_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                _tmpFittingListCollection = _collectionFittingList.get(_tmpKey_1);
              } else {
                _tmpFittingListCollection = null;
              }
              ArrayList<Fitting> _tmpFittingList = _tmpFittingListCollection;
              // fittingList is therefore never null: a dress with no fittings gets a new empty
              // list.
              if (_tmpFittingList == null) {
                _tmpFittingList = new ArrayList<Fitting>();
              }
              final DressWithFittings _item_1 = new DressWithFittings();
              _item_1.dress = _item;
              _item_1.fittingList = _tmpFittingList;
              _result.add(_item_1);
            }
            // Commits the read-only transaction only after both passes have finished without
            // throwing.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<Dress>> getDresses(long uid, int type) {
    // Reads only the dresses table, so fittings are not loaded and the LiveData watches dresses
    // alone.
    final String _sql = "SELECT * FROM dresses WHERE uid = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // False means no transaction: a single SELECT needs no second consistent read.
    return database.getInvalidationTracker().createLiveData(new String[]{"dresses"}, false, new Callable<List<Dress>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<Dress> call() throws Exception {
        // Unlike the fittings variant, every row becomes a Dress; there is no all-null check here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActorId = CursorUtil.getColumnIndexOrThrow(_cursor, "actorId");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "poster");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          // Sized from the row count so the list does not grow while rows are added.
          final List<Dress> _result = new ArrayList<Dress>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Dress _item;
            _item = new Dress();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpActorId;
            _tmpActorId = _cursor.getLong(_cursorIndexOfActorId);
            _item.setActorId(_tmpActorId);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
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
            final String _tmpPoster;
            if (_cursor.isNull(_cursorIndexOfPoster)) {
              _tmpPoster = null;
            } else {
              _tmpPoster = _cursor.getString(_cursorIndexOfPoster);
            }
            _item.setPoster(_tmpPoster);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _item.setAvatar(_tmpAvatar);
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
  public void insertDresses(List<Dress> dresses) {
    // All rows in the list go in one transaction, so either every dress is written or, if one
    // insert throws, none are.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      dressInsertionAdapter.insert(dresses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertDressesTransaction(List<Dress> dresses) {
    // Runs the superclass's version inside one transaction, so all the writes it makes commit or
    // roll back together.
    database.beginTransaction();
    try {
      super.insertDressesTransaction(dresses);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertFittings(List<Fitting> fittings) {
    // Same all-or-nothing rule as insertDresses, applied to fittings.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      fittingInsertionAdapter.insert(fittings);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertDressTransaction(Dress dress) {
    // Wraps the superclass's single-dress version in one transaction, like
    // insertDressesTransaction.
    database.beginTransaction();
    try {
      super.insertDressTransaction(dress);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Appends to each list in _map the fittings whose dressId equals that list's key, using WHERE
  // dressId IN with one bind parameter per key. A map larger than the bind parameter limit is
  // split into chunks, and each chunk goes through a recursive call, because SQLite rejects
  // statements with more parameters than that limit. Fitting rows whose dressId is null or not a
  // key are skipped.
  public final void __fetchRelationshipfittingsAsappDressFittingsEntitiesFitting(
      LongSparseArray<ArrayList<Fitting>> _map) {
    // An empty map needs no query; this also keeps an IN clause with no placeholders from being
    // built.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, if so divide;
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // With a limit of 999, a map of 2100 keys is sent as chunks of 999, 999 and 102; each chunk
      // shares the list objects of the outer map.
      LongSparseArray<ArrayList<Fitting>> _tmpInnerMap = new LongSparseArray<ArrayList<Fitting>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      final int _mapIndexes = _map.size();
      while(_tmpIndex < _mapIndexes) {
        _tmpInnerMap.put(_map.keyAt(_tmpIndex), _map.valueAt(_tmpIndex));
        _tmpIndex++;
        // A full chunk is fetched at once and replaced by a fresh one, so no call ever binds more
        // than the limit.
        if(_tmpInnerMap.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfittingsAsappDressFittingsEntitiesFitting(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Fitting>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
        }
      }
      // Fetches the last partial chunk. When the key count is an exact multiple of the limit, this
      // chunk is empty and the call returns at the empty check.
      if(_tmpIndex > 0) {
        __fetchRelationshipfittingsAsappDressFittingsEntitiesFitting(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`groupId`,`dressId`,`dressPosition`,`icon`,`name`,`paidCount`,`source`,`sourceType`,`status`,`got`,`sortNum`,`type` FROM `fittings` WHERE `dressId` IN (");
    final int _inputSize = _map.size();
    // For three keys this appends ?,?,? so the SQL ends IN (?,?,?) and _argCount is 3.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order to positions 1 to n, matching the placeholders just built.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // If the result has no dressId column, no row can be matched, so the method returns and the
      // lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "dressId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the column order of the SELECT above; reordering that list
      // means renumbering these.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGroupId = 1;
      final int _cursorIndexOfDressId = 2;
      final int _cursorIndexOfDressPosition = 3;
      final int _cursorIndexOfIcon = 4;
      final int _cursorIndexOfName = 5;
      final int _cursorIndexOfPaidCount = 6;
      final int _cursorIndexOfSource = 7;
      final int _cursorIndexOfSourceType = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfGot = 10;
      final int _cursorIndexOfSortNum = 11;
      final int _cursorIndexOfType = 12;
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // The key lookup finds the list shared with the caller, so adding to it fills the
          // caller's result directly.
          final ArrayList<Fitting> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Fitting _item_1;
            _item_1 = new Fitting();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            _item_1.setGroupId(_tmpGroupId);
            final long _tmpDressId;
            _tmpDressId = _cursor.getLong(_cursorIndexOfDressId);
            _item_1.setDressId(_tmpDressId);
            final int _tmpDressPosition;
            _tmpDressPosition = _cursor.getInt(_cursorIndexOfDressPosition);
            _item_1.setDressPosition(_tmpDressPosition);
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            _item_1.setIcon(_tmpIcon);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpPaidCount;
            _tmpPaidCount = _cursor.getInt(_cursorIndexOfPaidCount);
            _item_1.setPaidCount(_tmpPaidCount);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item_1.setSource(_tmpSource);
            final int _tmpSourceType;
            _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
            _item_1.setSourceType(_tmpSourceType);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final boolean _tmpGot;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfGot);
            _tmpGot = _tmp != 0;
            _item_1.setGot(_tmpGot);
            final int _tmpSortNum;
            _tmpSortNum = _cursor.getInt(_cursorIndexOfSortNum);
            _item_1.setSortNum(_tmpSortNum);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item_1.setType(_tmpType);
            // Fittings are appended in cursor order; the query has no ORDER BY, so the order of
            // the list is not fixed.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public void insert(Dress dress) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      dressInsertionAdapter.insert(dress);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
