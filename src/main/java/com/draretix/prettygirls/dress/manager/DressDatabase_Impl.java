/*
 * Gives DressDatabase its SQLite side: an open helper that creates, drops and checks the users,
 * dresses, fittings and dress_groups tables, an invalidation tracker over them, a routine that
 * empties them, and the four DAOs. Room calls createOpenHelper and createInvalidationTracker while
 * it initialises, and the delegate's methods then run as the file is created, migrated or opened.
 * Creation runs the table statements, opening records the database and starts tracking, and
 * onValidateSchema compares the tables found in the file with those expected, so a mismatch stops
 * the open. Each DAO getter hands every caller one shared instance tied to this database.
 */
package com.draretix.prettygirls.dress.manager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dress.dao.DressDao;
import app.dress.dao.DressDaoImpl;
import app.dress.dao.DressGroupDao;
import app.dress.dao.DressGroupDaoImpl;
import app.dress.dao.FittingDao;
import app.dress.dao.FittingDaoImpl;
import app.dress.dao.UserDao;
import app.dress.dao.UserDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of DressDatabase (Room looks it up by the name DressDatabase_Impl). The
 * create statements follow the column lists the DAO implementations insert, and the schema check
 * on open compares every table with them. Each DAO is built once, on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DressDatabase_Impl extends DressDatabase {
  // Cached DAOs; volatile so the unlocked first check in each getter sees only fully built
  // instances made under the lock.
  private volatile UserDao _userDao;

  private volatile DressDao _dressDao;

  private volatile DressGroupDao _dressGroupDao;

  private volatile FittingDao _fittingDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate version 1 must equal the @Database version; the two identity strings after the
    // delegate are the same value written into room_master_table below, which Room compares on
    // each open to detect a changed schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs only when the file is new; IF NOT EXISTS keeps it harmless if a table is already
      // there, and the statements must stay in step with the column maps in onValidateSchema, or
      // the check fails.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Primitive fields give INTEGER NOT NULL columns and String fields nullable TEXT; uid
        // alone is the key, so saving a user with an existing uid meets that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` INTEGER NOT NULL, `token` TEXT, `expire` INTEGER NOT NULL, `state` INTEGER NOT NULL, `updateAt` INTEGER NOT NULL, `tokenUpdateAt` INTEGER NOT NULL, `diamondCount` INTEGER NOT NULL, `coinCount` INTEGER NOT NULL, `ticketCount` INTEGER NOT NULL, `avatar` TEXT, `birthday` INTEGER NOT NULL, `city` TEXT, `gender` INTEGER NOT NULL, `intro` TEXT, `inviteCode` TEXT, `nickname` TEXT, `poster` TEXT, `countDressItem` INTEGER NOT NULL, `countPraise` INTEGER NOT NULL, `countGiftReceive` INTEGER NOT NULL, `countGiftSend` INTEGER NOT NULL, `countFollowed` INTEGER NOT NULL, `countFollowing` INTEGER NOT NULL, `tencentImUserSig` TEXT, PRIMARY KEY(`uid`))");
        // id is the key, so one row per dress; uid and actorId are plain columns with no foreign
        // key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dresses` (`id` INTEGER NOT NULL, `actorId` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `poster` TEXT, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `avatar` TEXT, PRIMARY KEY(`id`))");
        // The key is the pair (dressId, dressPosition), not id: dress 7 can hold one fitting at
        // position 3 and another at 4, but a second row for (7, 3) meets the existing one; id is
        // neither unique nor indexed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fittings` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `dressId` INTEGER NOT NULL, `dressPosition` INTEGER NOT NULL, `icon` TEXT, `name` TEXT, `paidCount` INTEGER NOT NULL, `source` TEXT, `sourceType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `got` INTEGER NOT NULL, `sortNum` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`dressId`, `dressPosition`))");
        // id is the key; sortNum is a plain integer column with no index or constraint.
        db.execSQL("CREATE TABLE IF NOT EXISTS `dress_groups` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, `iconActive` TEXT, `type` INTEGER NOT NULL, `sortNum` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table; the single row with id 42 holds the identity string
        // checked on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1878ab2195f2236fcf59766e0097bd4')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Runs on destructive migration; callbacks hear of it only after all four tables are gone.
        db.execSQL("DROP TABLE IF EXISTS `users`");
        db.execSQL("DROP TABLE IF EXISTS `dresses`");
        db.execSQL("DROP TABLE IF EXISTS `fittings`");
        db.execSQL("DROP TABLE IF EXISTS `dress_groups`");
        // mCallbacks holds the callbacks given to the Room builder and is checked for null before
        // use.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Called once, right after createAllTables on a brand-new file, not on later opens.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The open database is stored and invalidation tracking started before user callbacks run,
        // so a callback can already query and observers are told of its writes.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Each table read back from the file must equal the one the create statements describe.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, not-null, position in the primary key (0 when
        // outside it) and default; the map size 24 matches the users column count.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(24);
        _columnsUser.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("expire", new TableInfo.Column("expire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("updateAt", new TableInfo.Column("updateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tokenUpdateAt", new TableInfo.Column("tokenUpdateAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("diamondCount", new TableInfo.Column("diamondCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("coinCount", new TableInfo.Column("coinCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("ticketCount", new TableInfo.Column("ticketCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("inviteCode", new TableInfo.Column("inviteCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countDressItem", new TableInfo.Column("countDressItem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countPraise", new TableInfo.Column("countPraise", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countGiftReceive", new TableInfo.Column("countGiftReceive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countGiftSend", new TableInfo.Column("countGiftSend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countFollowed", new TableInfo.Column("countFollowed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("countFollowing", new TableInfo.Column("countFollowing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("tencentImUserSig", new TableInfo.Column("tencentImUserSig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("users", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read builds the same description from the file itself; a difference in a
        // column's name, type, not-null flag or key position fails the check.
        final TableInfo _existingUser = TableInfo.read(db, "users");
        if (!_infoUser.equals(_existingUser)) {
          // Returning false makes Room fail the open with this text; checks stop at the first
          // table that differs, so later tables go unreported.
          return new RoomOpenHelper.ValidationResult(false, "users(com.draretix.prettygirls.dress.entity.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsDress = new HashMap<String, TableInfo.Column>(9);
        _columnsDress.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("actorId", new TableInfo.Column("actorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("poster", new TableInfo.Column("poster", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDress.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDress = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDress = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDress = new TableInfo("dresses", _columnsDress, _foreignKeysDress, _indicesDress);
        final TableInfo _existingDress = TableInfo.read(db, "dresses");
        if (!_infoDress.equals(_existingDress)) {
          return new RoomOpenHelper.ValidationResult(false, "dresses(com.draretix.prettygirls.dress.entity.Dress).\n"
                  + " Expected:\n" + _infoDress + "\n"
                  + " Found:\n" + _existingDress);
        }
        final HashMap<String, TableInfo.Column> _columnsFitting = new HashMap<String, TableInfo.Column>(13);
        _columnsFitting.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1 and 2 give the key order dressId then dressPosition, which must match the
        // create statement's PRIMARY KEY clause; id's 0 marks it outside the key.
        _columnsFitting.put("dressId", new TableInfo.Column("dressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("dressPosition", new TableInfo.Column("dressPosition", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("paidCount", new TableInfo.Column("paidCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("got", new TableInfo.Column("got", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFitting.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFitting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFitting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFitting = new TableInfo("fittings", _columnsFitting, _foreignKeysFitting, _indicesFitting);
        final TableInfo _existingFitting = TableInfo.read(db, "fittings");
        if (!_infoFitting.equals(_existingFitting)) {
          return new RoomOpenHelper.ValidationResult(false, "fittings(com.draretix.prettygirls.dress.entity.Fitting).\n"
                  + " Expected:\n" + _infoFitting + "\n"
                  + " Found:\n" + _existingFitting);
        }
        final HashMap<String, TableInfo.Column> _columnsDressGroup = new HashMap<String, TableInfo.Column>(6);
        _columnsDressGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressGroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressGroup.put("iconActive", new TableInfo.Column("iconActive", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressGroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDressGroup.put("sortNum", new TableInfo.Column("sortNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDressGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDressGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDressGroup = new TableInfo("dress_groups", _columnsDressGroup, _foreignKeysDressGroup, _indicesDressGroup);
        final TableInfo _existingDressGroup = TableInfo.read(db, "dress_groups");
        if (!_infoDressGroup.equals(_existingDressGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "dress_groups(com.draretix.prettygirls.dress.entity.DressGroup).\n"
                  + " Expected:\n" + _infoDressGroup + "\n"
                  + " Found:\n" + _existingDressGroup);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c1878ab2195f2236fcf59766e0097bd4", "c1878ab2195f2236fcf59766e0097bd4");
    // config.name is the name given to the Room builder, dress.db, and the helper comes from the
    // factory set there, the framework one unless another was given.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty; the tracker watches the four
    // tables named after them, and a write to any of them notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users", "dresses", "fittings", "dress_groups");
  }

  @Override
  public void clearAllTables() {
    // Blocks on the database, so it refuses the main thread; run it on DressDatabase.executor or
    // another worker. Opening the writable database can create or migrate the file first.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes share one transaction, so either all tables empty or, on failure, none
      // change; the room_master_table row stays, so the identity check still passes on the next
      // open.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `dresses`");
      _db.execSQL("DELETE FROM `fittings`");
      _db.execSQL("DELETE FROM `dress_groups`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Closing the transaction comes first; the checkpoint then moves WAL contents into the main
      // file, and VACUUM runs only outside any caller's transaction because SQLite rejects VACUUM
      // inside one, shrinking the file after the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists each DAO's converter classes, which Room checks at initialisation against converters
    // given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DressDao.class, DressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DressGroupDao.class, DressGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FittingDao.class, FittingDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // None are declared, so moving past version 1 needs a migration passed to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao userDao() {
    // The first check, made without the lock, returns the cached DAO cheaply; the second, inside
    // synchronized(this), stops two threads from each building one.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public DressDao dressDao() {
    // Same double-checked pattern as userDao().
    if (_dressDao != null) {
      return _dressDao;
    } else {
      synchronized(this) {
        if(_dressDao == null) {
          _dressDao = new DressDaoImpl(this);
        }
        return _dressDao;
      }
    }
  }

  @Override
  public DressGroupDao dressGroupDao() {
    // Same double-checked pattern as userDao().
    if (_dressGroupDao != null) {
      return _dressGroupDao;
    } else {
      synchronized(this) {
        if(_dressGroupDao == null) {
          _dressGroupDao = new DressGroupDaoImpl(this);
        }
        return _dressGroupDao;
      }
    }
  }

  // FittingDaoImpl has no constructor: its two fields are set here. It shares the fittings
  // insertion adapter of the dress DAO, which writes the same table on this database.
  @Override
  public FittingDao fittingDao() {
    if (_fittingDao != null) {
      return _fittingDao;
    } else {
      synchronized(this) {
        if(_fittingDao == null) {
          final FittingDaoImpl _impl = new FittingDaoImpl();
          _impl.database = this;
          // dressDao() takes the same monitor on this; Java locks are reentrant, so the nested
          // call does not deadlock, and it builds the dress DAO first if needed. The cast holds
          // only while dressDao() returns a DressDaoImpl.
          _impl.fittingInsertionAdapter = ((DressDaoImpl) dressDao()).fittingInsertionAdapter;
          // Published only after both fields are set, so a thread passing the volatile check never
          // gets a FittingDaoImpl missing its database or adapter.
          _fittingDao = _impl;
        }
        return _fittingDao;
      }
    }
  }
}
