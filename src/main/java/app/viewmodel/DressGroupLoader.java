/*
 * Downloads the dress groups from the API and stores them in the local DressDatabase through the
 * group DAO. Writes happen only after an HTTP success, call failures are dropped silently, and the
 * insert runs on the database executor rather than on the callback's thread.
 */
package app.viewmodel;

import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.manager.DressDatabase;

import app.dress.dao.DressGroupDao;
import app.boot.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DressGroupLoader {
    /**
     * Taken once from the DressDatabase singleton in the constructor and used for every insert.
     */
    public DressGroupDao groupDao;

    public DressGroupLoader() {
        groupDao = DressDatabase.getInstance().dressGroupDao();
    }

    public void loadGroups() {
        ApiClient.getInstance().getApi()
                .getDressGroups()
                .enqueue(new Callback<DataResult<List<DressGroup>>>() {
                    @Override
                    public void onResponse(Call<DataResult<List<DressGroup>>> call, Response<DataResult<List<DressGroup>>> response) {
                        if (response.isSuccessful()) {
                            // Only the data payload is kept; the envelope's return code is not
                            // checked before saving.
                            List<DressGroup> groups = response.body().getData();
                            saveGroups(groups);
                        }
                    }

                    @Override
                    public void onFailure(Call<DataResult<List<DressGroup>>> call, Throwable t) {

                    }
                });
    }

    private void insertGroups(List<DressGroup> groups) {
        groupDao.insertGroupsTransaction(groups);
    }

    public final void saveGroups(List<DressGroup> groups) {
        // A null list, for example a success reply without data, ends here and nothing is written.
        if (groups == null) return;

        // The list is captured by the lambda and inserted later on the executor, so saveGroups
        // returns before the write is done.
        DressDatabase.executor.execute(() -> insertGroups(groups));
    }
}
