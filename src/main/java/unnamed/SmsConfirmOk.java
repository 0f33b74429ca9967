package unnamed;

final class SmsConfirmOk extends SmsSendOk {
    SmsConfirmOk(NetworkHandler handler) {
        super(handler);
    }
}
