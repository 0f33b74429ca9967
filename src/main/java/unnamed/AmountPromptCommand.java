/*
 * Reads the dialog text as a byte item id, then reuses the input dialog to ask for an amount with
 * PurchaseTypeCommand as its confirm action. Empty text or text that is not a byte from -128 to
 * 127 only shows an error message.
 */
package unnamed;

import leo.ma2.v9hp.CCanvas;

final class AmountPromptCommand implements Command
{
	@Override
	public final void execute()
	{
		if (CCanvas.inputDialog.field.getText() != null && !"".equals(CCanvas.inputDialog.field.getText()))
		{
			try
			{
				byte b = Byte.parseByte(CCanvas.inputDialog.field.getText());
				CCanvas.inputDialog.show("Nhập số lượng:", new PurchaseTypeCommand(b), new CloseCommand(), 1);
				CCanvas.activeDialog = CCanvas.inputDialog;
			}
			catch (NumberFormatException e)
			{
				CCanvas.showMessage("Không hợp lệ!");
			}
		}
		else
		{
			CCanvas.showMessage("Không được bỏ trống!");
		}
	}
}
