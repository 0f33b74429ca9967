package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.TerrainMidlet;

public final class NetworkHandler implements ServerCallbacks {
    // Set once the server address has been fetched; the next call resets it
    private static boolean serverFetched;

    public static NetworkHandler instance = new NetworkHandler();

    /**
     * Creates the instance again if the public field was set to null.
     */
    public static NetworkHandler getInstance() {
        if (instance == null) {
            instance = new NetworkHandler();
        }
        return instance;
    }


    /**
     * Sends the image only to the current screen; if none of these is showing, the image is
     * dropped. The invite and options screens ignore id.
     */
    public static void setImage(short id, Bitmap image) {
        if (CCanvas.currentScreen == CCanvas.playerList) {
            CCanvas.playerList.getEntry(id).image = image;
        }

        if (CCanvas.currentScreen == CCanvas.inviteScreen) {
            CCanvas.inviteScreen.entry.image = image;
        }

        if (CCanvas.currentScreen == CCanvas.teamScreen) {
            CCanvas.teamScreen.setImage(id, image);
        }

        if (CCanvas.currentScreen == CCanvas.chatScreen) {
            CCanvas.chatScreen.setImage(id, image);
        }

        if (CCanvas.currentScreen == CCanvas.optionsScreen) {
            CCanvas.optionsScreen.image = image;
        }

    }

    /**
     * Reads the whole app-private file in 1 KB chunks. Returns null if the file is missing or a
     * read fails; the exception is only logged.
     */
    private static byte[] loadRecord(String name, Activity activity) {
        try {
            FileInputStream stream = activity.openFileInput(name);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];

            int read;
            while ((read = stream.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }

            buffer = output.toByteArray();
            if (stream != null) {
                stream.close();
                System.out.println("load rms '" + name + "' suscess!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                return buffer;
            }
        } catch (Exception e) {
            System.out.println("load rms '" + name + "' error!");
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the ARMY2 text, which toggleServerCheck writes as host:port, or null. The bytes are
     * decoded with the platform default charset.
     */
    public static String readSavedData() {
        byte[] data = loadRecord("ARMY2", CCanvas.activity);
        return data == null ? null : new String(data);
    }

    /**
     * Fills the team screen with list type 3. It is shown only when the current screen is chat or
     * the lobby; otherwise the list is set but not shown.
     */
    public static void openResultList(Vector list) {
        CCanvas.clearScreen();
        CCanvas.teamScreen.needsRefresh = true;
        CCanvas.teamScreen.setResultList(3, list);
        if (CCanvas.currentScreen == CCanvas.chatScreen) {
            CCanvas.teamScreen.showFrom(CCanvas.chatScreen);
        } else if (CCanvas.currentScreen == CCanvas.lobby) {
            CCanvas.teamScreen.showFrom(CCanvas.lobby);
        }

    }

    @Override
    public final void onMenuAction(byte result) {
        if (result == 0) {
            CCanvas.showMessage(Texts.actionSucceeded());
            if (CCanvas.currentScreen == CCanvas.teamScreen && CCanvas.teamScreen.state == 2) {
                PacketSender.getInstance().requestRefresh();
            }
        } else if (result == 2) {
            CCanvas.showMessage(Texts.actionRejected());
        } else {
            CCanvas.showMessage(Texts.actionFailed());
        }

    }

    @Override
    public final void onInviteReceived(byte listType, byte team, Vector list, String requestId) {
        // This is the only handler here that creates the team screen when it is null; the others
        // expect it to exist.
        if (CCanvas.teamScreen == null) {
            CCanvas.teamScreen = new TeamScreen();
        }

        CCanvas.clearScreen();
        CCanvas.teamScreen.requestId = requestId;
        CCanvas.teamScreen.team = team;
        CCanvas.teamScreen.setList(listType, list);
        CCanvas.teamScreen.needsRefresh = true;
        CCanvas.teamScreen.showFrom(CCanvas.lobby);
    }

    @Override
    public final void onInviteSent(byte team, Vector list) {
        CCanvas.clearScreen();
        CCanvas.teamScreen.team = team;
        CCanvas.teamScreen.setList(5, list);
        CCanvas.teamScreen.needsRefresh = true;
        CCanvas.teamScreen.showFrom(CCanvas.inviteScreen);
    }

    @Override
    public final void onPlayerState(int playerId, byte state) {
        CCanvas.clearScreen();
        CCanvas.chatScreen.setPlayerState(playerId, state);
    }

    @Override
    public final void onPlayerMessage(int playerId, String message) {
        CCanvas.chatScreen.updatePlayer(playerId);
        // In mode 7 the local player gets the join prompt instead of the server-menu message box.
        // For other players, both modes clear the message: timer -1 and empty text.
        if (GameSettings.mode != 7) {
            if (playerId == TerrainMidlet.player.userId) {
                CCanvas.messageBox.show(message, null, new MenuList(Prefs.servers, new ServerSelectListener(this), BaseScreen.x + 21, BaseScreen.baseY), null);
                CCanvas.activeOverlay = CCanvas.messageBox;
            } else {
                BattleManager.getPlayer(playerId).messageTimer = -1;
                BattleManager.getPlayer(playerId).messageText = "";
            }
        } else if (playerId == TerrainMidlet.player.userId) {
            CCanvas.joinPrompt.show();
        } else {
            BattleManager.getPlayer(playerId).messageTimer = -1;
            BattleManager.getPlayer(playerId).messageText = "";
        }

    }

    @Override
    public final void onPlayerToggle(int playerId, boolean enabled) {
        if (playerId == TerrainMidlet.player.userId) {
            CCanvas.clearScreen();
        }

        CCanvas.chatScreen.setPlayerFlag(playerId, enabled);
    }

    @Override
    public final void onSceneChange(StackEntry entry) {
        // The pending count grows only for entries that arrive while the notice screen is not
        // current. The entry itself is always stored.
        if (CCanvas.currentScreen != CCanvas.noticeScreen) {
            CCanvas.notifyBar.pendingCount++;
            CCanvas.notifyBar.refresh();
        }

        CCanvas.noticeScreen.addEntry(entry);
    }

    @Override
    public final void showNotice(String text) {
        CCanvas.showMessage(text);
    }

    @Override
    public final void showChatLine(String text, int playerId) {
        // The chat screen comes before the chat log. In mode 7 a line for the open chat screen is
        // dropped, not logged.
        if (CCanvas.chatScreen.isActive()) {
            if (GameSettings.mode != 7) {
                CCanvas.chatScreen.showChat(playerId, text, 90);
            }
        } else if (CCanvas.chatLog.isActive()) {
            CCanvas.chatLog.addLine(playerId, text);
        }
    }

    @Override
    public final void sendSms(String content, String number) {
        TerrainMidlet.sendSms(content, "sms://" + number, new SmsSendOk(this), new SmsSendFail(this));
    }

    @Override
    public final void onPurchaseRequest(String title, String content, byte type) {
        // @username is replaced only when a player name is known; otherwise the placeholder stays
        // in the text.
        if (TerrainMidlet.player != null && TerrainMidlet.player.userName != null) {
            content = StringUtil.replace(content, "@username", TerrainMidlet.player.userName);
        }

        CCanvas.showDialog(title, new PurchaseOk(this, type, content), new PurchaseFail(this));
    }

    @Override
    public final void onConfirmSms(String content, boolean allowed, String number) {
        if (!allowed) {
            CCanvas.showMessage(Texts.smsUnavailable());
        } else {
            TerrainMidlet.sendSms(content, "sms://" + number, new SmsConfirmOk(this), new SmsConfirmFail(this));
        }

    }

    @Override
    public final void onRosterUpdate(Vector list) {
        CCanvas.clearScreen();
        CCanvas.teamScreen.setList(2, list);
        CCanvas.teamScreen.needsRefresh = true;
        if (CCanvas.currentScreen == CCanvas.chatScreen) {
            CCanvas.teamScreen.showFrom(CCanvas.chatScreen);
        } else if (CCanvas.currentScreen == CCanvas.lobby) {
            CCanvas.teamScreen.showFrom(CCanvas.lobby);
        }

    }

    @Override
    public final void onDialogChoice(byte result) {
        if (result == 0) {
            CCanvas.showMessage(Texts.choiceAccepted());
            PacketSender.getInstance().requestRefresh();
        } else {
            CCanvas.showMessage(Texts.choiceDeclined());
        }

    }

    @Override
    public final void showMessageBox(String text) {
        CCanvas.notifyBar.setText(text);
        CCanvas.notifyBar.show();
    }

    @Override
    public final void askConfirm(String text, String data) {
        CCanvas.showConfirm(text, new ServerConfirmCommand(this, data));
    }

    /**
     * Each call alternates. When nothing has been fetched, it fetches host:port, saves it and
     * reconnects. Otherwise it only shows a notice and clears the flag so the next call fetches
     * again. A failed fetch leaves the flag false.
     */
    @Override
    public final void toggleServerCheck() {
        if (!serverFetched) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL("https://server.example/srvip/server.php").openConnection();
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    int contentLength = connection.getContentLength();
                    String response;
                    // An unknown length (-1) gives an empty response, and the host:port parse
                    // below then throws.
                    if (contentLength != -1) {
                        byte[] buffer = new byte[contentLength];
                        int offset = 0;
                        // A single read may return fewer bytes than asked. An early end of stream
                        // leaves trailing zero bytes, which trim() removes.
                        while (offset < contentLength) {
                            int read = inputStream.read(buffer, offset, contentLength - offset);
                            if (read == -1) {
                                break;
                            }
                            offset += read;
                        }
                        response = new String(buffer).trim();
                    } else {
                        response = "";
                    }
                    connection.disconnect();

                    // Response has the form host:port
                    int separator = response.indexOf(":");
                    // Without ':' indexOf returns -1 and substring throws; a non-numeric port
                    // makes parseInt throw. Both are caught below, before anything is saved or
                    // reconnected.
                    String host = response.substring(0, separator);
                    int port = Integer.parseInt(response.substring(separator + 1));
                    byte[] bytes = response.getBytes();
                    Activity activity = CCanvas.activity;
                    try {
                        // A failed write is only logged, and the reconnect still happens.
                        FileOutputStream stream = activity.openFileOutput("ARMY2", Context.MODE_PRIVATE);
                        stream.write(bytes);
                        if (stream != null) {
                            stream.close();
                            System.out.println("save rms '" + "ARMY2" + "' suscess!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                        }
                    } catch (Exception e) {
                        System.out.println("save rms '" + "ARMY2" + "' error!");
                    }

                    // The old connection is dropped first. The flag is set only after connect
                    // returns.
                    NetworkManager.getInstance().disconnect();
                    NetworkManager.getInstance().connect(host, port);
                    serverFetched = true;
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                CCanvas.showMessage(Texts.actionFailed());
            }
        } else {
            CCanvas.showMessage(Texts.serverReset());
            serverFetched = false;
        }

    }

    @Override
    public final void showError(String text) {
        CCanvas.showMessage(text);
    }

    @Override
    public final void notifyFriends(Vector list) {
        // Every entry whose name equals the text typed in the input dialog is announced and
        // requested, so duplicates cause several requests. A non-empty list with no match shows
        // nothing.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); ++i) {
                FriendEntry entry = (FriendEntry) list.elementAt(i);
                if (entry.name.equals(CCanvas.inputDialog.nameField.getText())) {
                    CCanvas.addChatLine(Texts.playerFoundPrefix() + " " + entry.name + " " + Texts.playerFoundSuffix());
                    PacketSender.getInstance().requestPlayer(entry.id);
                }
            }
        } else {
            CCanvas.showMessage(Texts.playerNotFound());
        }

    }

    @Override
    public final void showLoading() {
        CCanvas.addChatLine(Texts.loadingText());
    }

    @Override
    public final void showWarning(String text) {
        CCanvas.showMessage(text);
    }

    @Override
    public final void showTeamList(Vector list) {
        CCanvas.clearScreen();
        CCanvas.teamList.setItems(list);
        CCanvas.teamList.show();
    }

    @Override
    public final void resetLists() {
        CCanvas.showMessage(Texts.listsCleared());
        // Both lists are cleared only when the team panel exists; the game board is shown either
        // way.
        if (CCanvas.teamPanel != null) {
            TeamMembers.entries.removeAllElements();
            CCanvas.teamPanel.members.removeAllElements();
        }

        CCanvas.gameBoard.show();
    }

    @Override
    public final void loginWithSavedAccount() {
        // With rememberAccount 1 the typed credentials are stored; otherwise the stored ones are
        // blanked. The user name comes from the field in both cases.
        if (OptionsScreen.rememberAccount == 1) {
            TerrainMidlet.player.userName = CCanvas.settingsScreen.user.getText();
            Prefs.saveString("caroun", CCanvas.settingsScreen.user.getText());
            Prefs.saveString("caropass", CCanvas.settingsScreen.pass.getText());
        } else {
            TerrainMidlet.player.userName = CCanvas.settingsScreen.user.getText();
            Prefs.saveString("caroun", "");
            Prefs.saveString("caropass", "");
        }

        CCanvas.clearScreen();
        (CCanvas.lobby = new LobbyScreen()).show();
        // Pending notices open on top of the new lobby.
        if (CCanvas.noticeScreen.entries.size() != 0) {
            CCanvas.noticeScreen.showFrom(CCanvas.lobby);
        }

    }
}
