/*
 * Room data access for dresses and their fittings, which are linked by the fitting's dressId. Room
 * generates the plain inserts and queries. The transaction methods combine them so a dress and its
 * fitting rows are always written together, and a whole list is either written or rolled back as
 * one.
 */
package app.dress.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.draretix.prettygirls.dress.entity.Dress;
import com.draretix.prettygirls.dress.entity.DressWithFittings;
import com.draretix.prettygirls.dress.entity.Fitting;

import java.util.List;

/**
 * An abstract class rather than an interface, so the transaction methods can carry a body.
 */
@Dao
public abstract class DressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insert(Dress dress);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertDresses(List<Dress> dresses);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertFittings(List<Fitting> fittings);

    @Query("Delete FROM fittings WHERE dressId = :dressId")
    public abstract void deleteFittingsByDressId(long dressId);

    @Query("SELECT * FROM dresses WHERE uid = :uid and type = :type")
    public abstract LiveData<List<Dress>> getDresses(long uid, int type);

    @Transaction
    @Query("SELECT * FROM dresses WHERE uid = :uid and type = :type")
    public abstract LiveData<List<DressWithFittings>> getDressesWithFittings(long uid, int type);

    /**
     * Stores the dress and replaces its stored fittings with the ones it carries.
     */
    @Transaction
    public void insertDressTransaction(Dress dress) {
        // The dress row goes first, then every old fitting for its id is deleted, so a dress whose
        // fitting list is null ends with no stored fittings rather than stale ones.
        insert(dress);
        deleteFittingsByDressId(dress.getId());
        if (dress.getFittingItems() != null) {
            insertFittings(dress.getFittingItems());
        }
    }

    @Transaction
    public void insertDressesTransaction(List<Dress> dresses) {
        // Each nested call joins this outer transaction; an empty list writes nothing.
        for (Dress dress : dresses) {
            insertDressTransaction(dress);
        }
    }
}
