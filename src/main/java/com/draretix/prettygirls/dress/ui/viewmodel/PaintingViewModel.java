/*
 * Handles painting screens with two helpers: paintingRepo for painting lists, paged works and work
 * saves, and qiniuRepo for uploading image bytes with a token request. The constructor stores each
 * helper's result LiveData, and each action forwards to one helper method: deletePainting calls
 * fetchWork, updatePainting calls saveWork, and uploadPainting calls uploadFile.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Painting;
import com.draretix.prettygirls.dress.entity.PaintingWork;
import com.draretix.prettygirls.dress.entity.request.QiNiuToken;
import com.draretix.prettygirls.dress.entity.response.DataResult;
import com.draretix.prettygirls.dress.entity.response.PageResult;
import com.draretix.prettygirls.dress.entity.response.QiNiuTokenResponse;

import app.source.repository.PaintingRepository;
import app.viewmodel.UploadTokenModel;

import java.util.List;

public class PaintingViewModel extends ViewModel {
    public PaintingRepository paintingRepo;
    public UploadTokenModel qiniuRepo;

    public MutableLiveData<DataResult<List<Painting>>> paintingsResult;
    //画布保存结果
    public MutableLiveData<DataResult<PaintingWork>> paintingWorkResult;
    //画布保存结果
    public MutableLiveData<DataResult<PaintingWork>> paintingUpdateResult;

    //画布分页
    public MutableLiveData<DataResult<PageResult<List<PaintingWork>>>> paintingPageResult;

    public MutableLiveData<DataResult<QiNiuTokenResponse>> qiNiuTokenResult;

    public PaintingViewModel() {
        paintingRepo =  new PaintingRepository();
        qiniuRepo = new UploadTokenModel();
        paintingsResult = paintingRepo.getPaintings();
        // paintingWorkResult takes the repo's saved-work LiveData, and paintingUpdateResult takes
        // its single-work one.
        paintingWorkResult = paintingRepo.getSavedWork();
        paintingUpdateResult = paintingRepo.getWork();

        paintingPageResult = paintingRepo.getWorks();

        qiNiuTokenResult = qiniuRepo.getUploadResult();
    }

    public void deletePainting(long paintingId) {
        paintingRepo.fetchWork(paintingId);
    }

    public MutableLiveData<DataResult<QiNiuTokenResponse>> getQiNiuTokenResult() {
        return qiNiuTokenResult;
    }


    public MutableLiveData<DataResult<PaintingWork>> getPaintingUpdateResult() {
        return paintingUpdateResult;
    }

    public MutableLiveData<DataResult<List<Painting>>> getPaintingsResult() {
        return paintingsResult;
    }

    public MutableLiveData<DataResult<PageResult<List<PaintingWork>>>> getPaintingPageResult() {
        return paintingPageResult;
    }

    public MutableLiveData<DataResult<PaintingWork>> getPaintingWorkResult() {
        return paintingWorkResult;
    }

    public void loadPaintings() {
        paintingRepo.fetchPaintings();
    }

    /**
     * Page index and painting id go to fetchWorks in that order, unchecked.
     */
    public void loadPaintingPage(int pageIndex, int paintId) {
        paintingRepo.fetchWorks(pageIndex,paintId);
    }

    /**
     * The work id is an int here, while deletePainting takes a long id.
     */
    public void updatePainting(int paintingWorkId, PaintingWork paintingWork) {
        paintingRepo.saveWork(paintingWorkId,paintingWork);
    }

    /**
     * The byte array and the token request go to uploadFile together; no size check happens here.
     */
    public void uploadPainting(QiNiuToken request, byte[] file) {
        qiniuRepo.uploadFile(request, file);
    }
}
