/*
 * Declares user storage: insert-or-replace, update, delete of every row, and reads of the user
 * with the highest uid.
 */
package app.dress.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.draretix.prettygirls.dress.entity.User;

@Dao
public interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("DELETE FROM users")
    void deleteAllUsers();

    @Update
    void update(User user);

    /**
     * Descending uid with LIMIT 1 picks the highest uid; the LiveData form below repeats the query
     * when users change.
     */
    @Query("SELECT * FROM users ORDER BY uid DESC LIMIT 1")
    User getLatestUserNow();

    @Query("SELECT * FROM users ORDER BY uid DESC LIMIT 1")
    LiveData<User> getLatestUserLive();
}
