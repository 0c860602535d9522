package com.peltelin.driver.order_serving.tripend.component.evaluate.model

/**
 * One question about the trip; questionAnswerStatus is 1 once answered, and then the chosen
 * answer has answerIsChosen 1.
 */
class FeedbackQuestionnaire {
    var questionId: String? = null
    var questionBody: String? = null
    var questionStage = 0
    var questionAnswerStatus = 0
    var answerList: List<Answer?> = ArrayList()

    class Answer {
        var answerState = 0
        var answerText: String? = null
        var answerIsChosen = 0
    }
}
