/*
 * Declares a single call, without arguments, that supplies all blog groups as a DataResult inside
 * LiveData.
 */
package app.dress.source;

import androidx.lifecycle.LiveData;

import com.draretix.prettygirls.dress.entity.BlogGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import java.util.List;

public interface BlogGroupSource {
    LiveData<DataResult<List<BlogGroup>>> getBlogGroups();
}
