/*
 * Declares paged blog loading by tag id and page number, plus removing and saving a Blog; each
 * call answers with LiveData of a DataResult.
 */
package app.dress.source;

import androidx.lifecycle.LiveData;

import com.draretix.prettygirls.dress.entity.Blog;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;

import java.util.List;

public interface BlogSource {
    LiveData<DataResult<PageResult<List<Blog>>>> getBlogPage(int tagId, int page);
    LiveData<DataResult> removeBlog(Blog blog);
    LiveData<DataResult> saveBlog(Blog blog);
}
