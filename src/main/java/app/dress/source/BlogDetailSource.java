/*
 * Declares one lookup that yields a blog's detail, by id, as LiveData.
 */
package app.dress.source;

import androidx.lifecycle.LiveData;

import com.draretix.prettygirls.dress.entity.response.DataResult;

public interface BlogDetailSource {
    LiveData<DataResult> getBlogDetail(long blogId);
}
