/*
 * Holds two fitting streams from its own FittingRepository: a map of Long keys to fitting lists,
 * and a fitting list wrapped in a DataResult. Each load method forwards its id, and the getters
 * return the instances captured in the constructor.
 */
package app.dress.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.draretix.prettygirls.dress.entity.Fitting;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.dress.source.repository.FittingRepository;

import java.util.HashMap;
import java.util.List;

public class FittingViewModel {
    public MutableLiveData<HashMap<Long, List<Fitting>>> fittingMap;
    public MutableLiveData<DataResult<List<Fitting>>> fittingResult;
    public FittingRepository repository = new FittingRepository();

    public FittingViewModel() {
        fittingMap = repository.getFittingsByGoods();
        fittingResult = repository.getFittings();
    }

    public MutableLiveData<HashMap<Long, List<Fitting>>> getFittingMap() {
        return fittingMap;
    }

    public MutableLiveData<DataResult<List<Fitting>>> getFittingResult() {
        return fittingResult;
    }

    /**
     * The uid argument is passed unchanged to loadFittingsByGoods, and nothing is returned here.
     */
    public void loadFittingMap(long uid) {
        repository.loadFittingsByGoods(uid);
    }

    public void loadFitting(long goodsId) {
        repository.loadFittings(goodsId);
    }
}
