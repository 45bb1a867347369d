/*
 * Public fields and an empty constructor let both the database mapper and Gson fill it by
 * reflection.
 */
package helpers;

// One question of a set, as the database holds it under SETS/<category>/questions and as the
// bookmarks store it with Gson. answer is the text of the right option.
public class QuestionModel {
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
    public int setNo;

    public QuestionModel() {
    }
}
