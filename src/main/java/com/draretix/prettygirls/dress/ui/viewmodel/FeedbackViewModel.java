/*
 * Sends feedback through feedbackRepo and keeps the repo's result LiveData for the screen to
 * observe, next to a feedback type chosen on screen.
 */
package com.draretix.prettygirls.dress.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.draretix.prettygirls.dress.entity.Feedback;
import com.draretix.prettygirls.dress.entity.response.DataResult;

import app.source.repository.FeedbackRepository;

public class FeedbackViewModel extends ViewModel {

    public FeedbackRepository feedbackRepo;
    public MutableLiveData<DataResult> feedbackResult;

    /**
     * Screen-held choice, 0 until set; submitFeedback does not read it, so it reaches the request
     * only if the caller puts it into the Feedback.
     */
    public int feedbackType = 0;

    public FeedbackViewModel() {
        feedbackRepo = new FeedbackRepository();
        feedbackResult = feedbackRepo.getFeedbackResult();
    }

    public void submitFeedback(Feedback feedback) {
        feedbackRepo.sendFeedback(feedback);
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public MutableLiveData<DataResult> getFeedbackResult() {
        return feedbackResult;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }
}
