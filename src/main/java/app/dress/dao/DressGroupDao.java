/*
 * Declares dress group storage: an INSERT OR REPLACE of a list, a delete of all groups, and
 * LiveData of every group ordered by sortNum.
 */
package app.dress.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.draretix.prettygirls.dress.entity.DressGroup;

import java.util.List;

@Dao
public abstract class DressGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertGroups(List<DressGroup> groups);

    /**
     * Deletes before inserting, so afterwards the table holds only the given groups; the
     * Transaction annotation makes both steps commit together.
     */
    @Transaction
    public void insertGroupsTransaction(List<DressGroup> groups) {
        deleteAllGroups();
        insertGroups(groups);
    }

    @Query("SELECT * FROM dress_groups ORDER BY sortNum")
    public abstract LiveData<List<DressGroup>> getAllGroups();


    @Query("Delete FROM dress_groups")
    public abstract void deleteAllGroups();
}
