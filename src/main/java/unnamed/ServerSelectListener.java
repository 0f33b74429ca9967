package unnamed;

final class ServerSelectListener implements MenuList.Listener {
    ServerSelectListener(NetworkHandler handler) {
    }

    @Override
    public void select(int index) {
        NetworkManager.getInstance().disconnect();
        NetworkManager.getInstance().connect(Prefs.servers[index]);
    }
}
