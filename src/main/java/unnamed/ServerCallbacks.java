package unnamed;

import java.util.Vector;

interface ServerCallbacks {
    void onMenuAction(byte result);

    void onInviteReceived(byte listType, byte team, Vector list, String requestId);

    void onInviteSent(byte team, Vector list);

    void onPlayerState(int playerId, byte state);

    void onPlayerMessage(int playerId, String message);

    void onPlayerToggle(int playerId, boolean enabled);

    void onSceneChange(StackEntry entry);

    void showNotice(String text);

    void showChatLine(String text, int playerId);

    void sendSms(String content, String number);

    void onPurchaseRequest(String title, String content, byte type);

    void onConfirmSms(String content, boolean allowed, String number);

    void onRosterUpdate(Vector list);

    void onDialogChoice(byte result);

    void showMessageBox(String text);

    void askConfirm(String text, String data);

    void toggleServerCheck();

    void showError(String text);

    void notifyFriends(Vector list);

    void showLoading();

    void showWarning(String text);

    void showTeamList(Vector list);

    void resetLists();

    void loginWithSavedAccount();
}
