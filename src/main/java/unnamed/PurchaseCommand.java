/*
 * Last step of the purchase prompts: parses the dialog text as a byte type and sends the purchase
 * as packets of command -3, each carrying 1, the type, the item id and a count.
 */
package unnamed;

import leo.ma2.v9hp.CCanvas;

final class PurchaseCommand implements Command
{
	private byte id;
	private int amount;
	private byte type;

	PurchaseCommand(byte itemId, int amount)
	{
		id = itemId;
		this.amount = amount;
	}

	@Override
	public final void execute()
	{
		if (CCanvas.inputDialog.field.getText() != null && !"".equals(CCanvas.inputDialog.field.getText()))
		{
			try
			{
				type = Byte.parseByte(CCanvas.inputDialog.field.getText());
			}
			catch (NumberFormatException e)
			{
				CCanvas.showMessage("Không hợp lệ!");
				return;
			}
			PacketSender sender = PacketSender.getInstance();
			Packet pk;
			// Sent in batches of at most 70
			while (amount > 0)
			{
				// With an amount of 150 the loop sends counts 70, 70 and 10, while zero or a
				// negative amount sends no packet; amount is left at 0 or below, so running the
				// same command again sends nothing. A write error is printed and the packet is
				// still sent.
				pk = new Packet((byte) -3);
				try
				{
					pk.writer().writeByte(1);
					pk.writer().writeByte(type);
					pk.writer().writeByte(id);
					pk.writer().writeByte(amount > 70?70:amount);
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
				sender.connection.send(pk);
				amount = amount - (amount > 70?70:amount);
			}
		}
		else
		{
			CCanvas.showMessage("Không được bỏ trống!");
		}
	}
}
