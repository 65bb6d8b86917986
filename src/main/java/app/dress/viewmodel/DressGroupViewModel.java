/*
 * Pairs a group list read through the DressDatabase DAO with a DressGroupLoader; the list is fixed
 * in the constructor, and refresh only asks the loader to load groups.
 */
package app.dress.viewmodel;

import androidx.lifecycle.LiveData;

import com.draretix.prettygirls.dress.entity.DressGroup;
import com.draretix.prettygirls.dress.manager.DressDatabase;

import app.dress.dao.DressGroupDao;
import app.viewmodel.DressGroupLoader;

import java.util.List;

public class DressGroupViewModel {
    public DressGroupDao dressGroupDao;
    public LiveData<List<DressGroup>> dressGroups;
    public DressGroupLoader repository;

    public DressGroupViewModel() {
        dressGroupDao = DressDatabase.getInstance().dressGroupDao();
        dressGroups = dressGroupDao.getAllGroups();
        repository = new DressGroupLoader();
    }
    public LiveData<List<DressGroup>> getDressGroups() {
        return dressGroups;
    }

    /**
     * Leaves dressGroups untouched, so its observers see only what the DAO query reports.
     */
    public void refresh() {
        repository.loadGroups();
    }
}
