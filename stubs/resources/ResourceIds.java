// Stand-in for the kids' ad SDK's generated view ids: only the members this project uses.
package resources;

public class ResourceIds {
    public static int containerId;
    public static int cardId;
    public static int iconId;
    public static int titleId;
    public static int messageId;
    public static int answerAreaId;
    public static int questionId;
    public static int option1Id;
    public static int option2Id;
    public static int option3Id;
    public static int option4Id;
    public static int wrongPanelId;
    public static int wrongMessageId;
    public static int tryAgainId;
}
