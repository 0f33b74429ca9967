/*
 * Sends packet 98 with five shorts of 100, then resets the given BattleState's point allocation
 * from the local player: free points are copied, pending and spent are cleared for all five slots,
 * and every slot is enabled only when free points remain. The dialog is closed at the end.
 */
package unnamed;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.TerrainMidlet;

final class ResetStateCommand implements Command
{
	private BattleState state;
	
	ResetStateCommand(BattleState bs)
	{
		state = bs;
	}

	@Override
	public final void execute()
	{
		PacketSender sender = PacketSender.getInstance();
		Packet packet = new Packet((byte) 98);
		try
		{
			packet.writer().writeShort(100);
			packet.writer().writeShort(100);
			packet.writer().writeShort(100);
			packet.writer().writeShort(100);
			packet.writer().writeShort(100);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		sender.connection.send(packet);
		Player p = TerrainMidlet.player;
		state.freePoints = p.freePoints;
		for (int i = 0; i < 5; i++)
		{
			state.pending[i] = 0;
		}
		if (p.freePoints > 0)
		{
			for (int i = 0; i < 5; i++)
			{
				state.enabled[i] = 1;
			}
		}
		for (int i = 0; i < 5; i++)
		{
			state.spent[i] = 0;
			state.pending[i] = 0;
		}
		CCanvas.closeDialog();
	}
}
