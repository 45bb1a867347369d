/*
 * Holds one question and its four option texts, with the right answer stored as option text. The
 * constructor takes the right answer second, before the options, so callers must keep that order.
 */
package quiz;

public class Question {
    public String questionText;
    public String correctAnswer;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;

    public Question(String questionText, String correctAnswer, String optionA, String optionB, String optionC, String optionD) {
        this.questionText = questionText;
        this.correctAnswer = correctAnswer;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
    }
}
