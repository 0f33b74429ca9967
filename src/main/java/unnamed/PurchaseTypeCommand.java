/*
 * Middle step of the purchase prompts: parses the dialog text as an int amount and reopens the
 * input dialog to ask for the payment type, passing the item id and amount to PurchaseCommand.
 * Empty or unparsable text only shows an error.
 */
package unnamed;

import leo.ma2.v9hp.CCanvas;

final class PurchaseTypeCommand implements Command
{
	private byte id;
	
	PurchaseTypeCommand(byte itemId)
	{
		id = itemId;
	}

	@Override
	public final void execute()
	{
		if (CCanvas.inputDialog.field.getText() != null && !"".equals(CCanvas.inputDialog.field.getText()))
		{
			try
			{
				int amount = Integer.parseInt(CCanvas.inputDialog.field.getText());
				CCanvas.inputDialog.show("Loại mua (0 xu, 1 lượng):", new PurchaseCommand(id, amount), new CloseCommand(), 1);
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
