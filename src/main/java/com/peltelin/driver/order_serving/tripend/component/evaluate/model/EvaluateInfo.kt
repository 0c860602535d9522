package com.peltelin.driver.order_serving.tripend.component.evaluate.model

class EvaluateInfo {
    /**
     * Label of the entrance to the satisfaction detail.
     */
    var feedbackChangeText: String? = null
    var feedbackSatisfaction: FeedbackSatisfaction = FeedbackSatisfaction()
    var feedbackQuestionnaireList: List<FeedbackQuestionnaire>? = null
}
