package unnamed;

public final class Texts {
    static String matchLabel() { return "THI ĐẤU"; }
    static String storeLabel() { return "CỬA HÀNG"; }
    static String quickMatchLabel() { return "CHƠI NHANH"; }
    public static String rankingLabel() { return "XẾP HẠNG"; }
    static String roomListLabel() { return "DANH SÁCH PHÒNG"; }
    static String equipLabel() { return "TRANG BỊ"; }
    static String trainingLabel() { return "LUYỆN TẬP"; }
    static String eventMenuLabel() { return "SỰ KIỆN"; }
    static String topListLabel() { return "BẢNG VÀNG"; }
    static String clanListLabel() { return "DANH SÁCH BANG"; }
    static String questLabel() { return "NHIỆM VỤ"; }
    public static String noticeLabel() { return "THÔNG BÁO"; }
    static String codeLabel() { return "NHẬP MÃ"; }
    static String anyModeLabel() { return "NGẪU NHIÊN"; }
    static String freeModeLabel() { return "TỰ DO"; }
    static String specialModeLabel() { return "ĐẶC BIỆT"; }
    public static String clanSearchLabel() { return "TÌM BANG"; }
    public static String friendsLabel() { return "BẠN BÈ"; }
    static String itemsLabel() { return "VẬT PHẨM"; }
    static String charactersLabel() { return "NHÂN VẬT"; }
    static String playLabel() { return "CHƠI"; }
    static String socialLabel() { return "CỘNG ĐỒNG"; }
    static String bugReportLabel() { return "BÁO LỖI"; }
    public static String boardLabel() { return "BẢNG TIN"; }
    static String myClanLabel() { return "BANG CỦA TÔI"; }
    static String profileMenuLabel() { return "CÁ NHÂN"; }
    static String settingsLabel() { return "CÀI ĐẶT"; }
    public static String inviteLabel() { return "LỜI MỜI"; }
    public static String teamLabel() { return "ĐỘI"; }
    public static String chatLabel() { return "TRÒ CHUYỆN"; }
    static String lobbyLabel() { return "PHÒNG CHỜ"; }
    static String nameLabel() { return "Tên"; }
    static String levelLabel() { return "Cấp"; }
    static String winsSuffix() { return " thắng"; }
    static String lossesSuffix() { return " thua"; }
    static String loadingText() { return "Đang tải..."; }
    static String noClanText() { return "Bạn chưa có bang. Tìm bang?"; }
    static String codePrompt() { return "Nhập mã thẻ:"; }
    static String serialPrompt() { return "Nhập số seri:"; }
    static String pinPrompt() { return "Nhập mã pin:"; }
    static String actionSucceeded() { return "Thành công!"; }
    static String actionRejected() { return "Bị từ chối!"; }
    static String actionFailed() { return "Thất bại!"; }
    static String smsUnavailable() { return "Không thể gửi tin nhắn!"; }
    static String smsSent() { return "Đã gửi tin nhắn!"; }
    static String smsFailed() { return "Gửi tin nhắn thất bại!"; }
    static String choiceAccepted() { return "Đã đồng ý!"; }
    static String choiceDeclined() { return "Đã từ chối!"; }
    static String serverReset() { return "Đã đặt lại máy chủ!"; }
    static String playerFoundPrefix() { return "Đã tìm thấy"; }
    static String playerFoundSuffix() { return "trong danh sách."; }
    static String playerNotFound() { return "Không tìm thấy người chơi!"; }
    static String listsCleared() { return "Đã xóa danh sách!"; }
    public static String joinText() { return "Bạn được mời vào phòng!"; }
    static String requestSent() { return "Đã gửi yêu cầu!"; }
    static String backLabel() { return "Trở về"; }
    static String cancelLabel() { return "Hủy"; }
    public static String yesLabel() { return "Có"; }
    public static String noLabel() { return "Không"; }
    static String menuLabel() { return "Menu"; }
    static String selectLabel() { return "Chọn"; }
    static String reloginLabel() { return "Đăng nhập lại"; }
    static String optionsLabel() { return "Tùy chọn"; }
    static String webLabel() { return "Trang web"; }
    static String soundLabel() { return "Âm thanh"; }
    static String offLabel() { return "Tắt"; }
    static String rememberLabel() { return "Nhớ tài khoản"; }
    static String loginLabel() { return "Đăng nhập"; }
    static String userLabel() { return "Tài khoản"; }
    static String passLabel() { return "Mật khẩu"; }
    static String resetLabel() { return "Tẩy điểm"; }
    static String resetConfirm() { return "Tẩy hết điểm đã cộng?"; }
    static String freePointsLabel() { return "Điểm"; }
}
