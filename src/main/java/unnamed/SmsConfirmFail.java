package unnamed;

final class SmsConfirmFail extends SmsSendFail {
    SmsConfirmFail(NetworkHandler handler) {
        super(handler);
    }
}
