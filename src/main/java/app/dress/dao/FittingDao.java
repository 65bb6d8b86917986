/*
 * Declares a single-fitting insert that replaces any conflicting row.
 */
package app.dress.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.draretix.prettygirls.dress.entity.Fitting;

@Dao
public interface FittingDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Fitting fitting);

}
