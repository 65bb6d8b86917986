/*
 * Inserts one fitting in its own transaction through the public adapter field. Both public fields
 * must hold values before insert is called.
 */
package app.dress.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.draretix.prettygirls.dress.entity.Fitting;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FittingDaoImpl implements FittingDao {
  public RoomDatabase database;

  public EntityInsertionAdapter<Fitting> fittingInsertionAdapter;

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(Fitting fitting) {
    // Checks that the caller is not inside a suspending transaction before this blocking write.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      fittingInsertionAdapter.insert(fitting);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
